// Stand-in for the I2P router app's AIDL interface (a host app, not served): the build runs
// aidl on it for the Stub.asInterface that RouterServiceConnection calls.
package net.i2p.android.router.service;

interface IRouterState {
}
