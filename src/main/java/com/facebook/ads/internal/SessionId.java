package com.facebook.ads.internal;

import android.os.StrictMode;

import java.util.UUID;

/**
 * Lazily generated session identifier shared by the whole process.
 */
public class SessionId {
  public enum AdType {
    NETWORK,
    NATIVE,
    JAVASCRIPT
  }

  private static String sessionId;

  /**
   * Generated on the first call and then reused for the rest of the process, e.g. a 36-character
   * hyphenated UUID.
   */
  public static synchronized String getSessionId() {
    if (sessionId == null) {
      // Permit disk reads while the UUID is generated, then restore the previous policy
      StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
      try {
        sessionId = UUID.randomUUID().toString();
      } finally {
        // Runs even if generation throws, so the caller's policy is always restored.
        StrictMode.setThreadPolicy(oldPolicy);
      }
    }
    return sessionId;
  }
}
