package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

/** Stand-in for the Bmob backend SDK's query callback. */
public abstract class QueryListener<T> {
    public abstract void done(T t, BmobException e);
}
