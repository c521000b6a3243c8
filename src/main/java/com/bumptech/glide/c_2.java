package com.bumptech.glide;

import android.content.Context;

/** Stands for Glide under its short name: e is with(Context), whose request manager's o is load(Object). */
public final class c_2 {
    private c_2() {
    }

    public static Requests e(Context context) {
        return new Requests(Glide.with(context));
    }

    /** Stands for RequestManager (handing on to one): o is load(Object). */
    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public h_2 o(Object model) {
            return new h_2(manager.load(model));
        }
    }
}
