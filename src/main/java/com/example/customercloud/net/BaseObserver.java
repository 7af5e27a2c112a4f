/*
 * RxJava observer that turns each BaseObjectBean into one of two callbacks. It calls onSuccess
 * when code is "200", and onFailure with the message otherwise. A stream error calls onFailure
 * with the throwable's message.
 */
package com.example.customercloud.net;

import com.example.customercloud.base.BaseObjectBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 统一处理 BaseObjectBean 返回：code 为 "200" 走 onSuccess，
 * 其它 code、网络错误和 HTTP 错误（如 401 未登录）都走 onFailure。
 */
public abstract class BaseObserver<T> implements Observer<BaseObjectBean<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseObjectBean<T> bean) {
        // The constant is on the left, so a null code goes to onFailure instead of throwing.
        if ("200".equals(bean.code)) {
            onSuccess(bean);
        } else {
            onFailure(bean.message);
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(BaseObjectBean<T> bean);

    protected abstract void onFailure(String message);
}
