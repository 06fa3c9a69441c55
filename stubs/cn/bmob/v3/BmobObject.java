package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.listener.SaveListener;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Bmob backend SDK's BmobObject: rows are kept in an object store held in this
 * process, which starts empty. Answers come on the main thread after the call returns.
 */
public class BmobObject {
    static final Map<String, BmobObject> STORE = new ConcurrentHashMap<>();

    private String objectId;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    /** Stores this row under its id, a new random one when it has none. */
    public void save(final SaveListener<String> listener) {
        if (objectId == null) {
            objectId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        }
        final String id = objectId;
        STORE.put(id, this);
        answer(new Runnable() {
            @Override
            public void run() {
                listener.done(id, null);
            }
        });
    }

    static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
