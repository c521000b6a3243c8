package net.ralmero.chain;

/** Stands for OkHttp's ResponseBody: a call's raw answer that the caller reads itself. */
public abstract class RawBody extends okhttp3.ResponseBody {
}
