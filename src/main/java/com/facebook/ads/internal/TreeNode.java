/*
 * A serializable tree node holding a kind number, an optional label and a text, with a child list
 * and a link back to its parent.
 */
package com.facebook.ads.internal;

import android.support.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TreeNode implements Serializable {
   private static final long serialVersionUID = -3209129042070173126L;
   private final List<TreeNode> children = new ArrayList<>();
   private final int kind;
   @Nullable
   private final String label;
   private final String text;
   private TreeNode parent;

   TreeNode(int chk, @Nullable String str, String str2) {
      this.kind = chk;
      this.label = str;
      this.text = str2;
   }

   public void addChild(TreeNode treeNode) {
      // The parent link is set before the node is added. A node added under a second parent keeps
      // only the newer link but stays in both child lists, and getChildren returns the live list.
      treeNode.parent = this;
      this.children.add(treeNode);
   }

   public List<TreeNode> getChildren() {
      return this.children;
   }

   public int getKind() {
      return this.kind;
   }

   public String getLabel() {
      return this.label;
   }

   public TreeNode getParent() {
      return this.parent;
   }

   @Nullable
   public String getText() {
      return this.text;
   }
}
