package net.ralmero.chain;

/** Stands for OkHttp's ResponseBody: a call's raw answer that the caller reads itself. */
public abstract class d0_2 extends okhttp3.ResponseBody {
}
