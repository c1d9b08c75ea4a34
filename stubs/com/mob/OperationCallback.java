// Stand-in for MobSDK's com.mob.OperationCallback: the answer to an asynchronous MobSDK call.
package com.mob;

public abstract class OperationCallback<T> {

    public void onComplete(T data) {
    }

    public void onFailure(Throwable t) {
    }
}
