// Stand-in for MobCommons' com.mob.commons.h: the callback told about network changes (see com.mob.commons.i).
package com.mob.commons;

public interface h {
    void a(boolean changed, boolean currNetworkAvailable, long changedTime);
}
