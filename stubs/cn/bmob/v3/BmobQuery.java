package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

/**
 * Stand-in for the Bmob backend SDK's BmobQuery: looks rows up in BmobObject's in-process store.
 */
public class BmobQuery<T> {
    @SuppressWarnings("unchecked")
    public void getObject(String objectId, final QueryListener<T> listener) {
        final T found = (T) BmobObject.STORE.get(objectId);
        BmobObject.answer(new Runnable() {
            @Override
            public void run() {
                if (found != null) {
                    listener.done(found, null);
                } else {
                    listener.done(null, new BmobException(101, "object not found"));
                }
            }
        });
    }
}
