// Stand-in for the SuspensionIndexBar library (com.mcxtzhang.indexlib), which no registry serves:
// an item that can show a sticky group title.
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {

    boolean isShowSuspension();

    String getSuspensionTag();
}
