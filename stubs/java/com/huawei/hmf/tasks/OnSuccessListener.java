// Stand-in for Huawei's HMS task listener (no registry serves it).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
