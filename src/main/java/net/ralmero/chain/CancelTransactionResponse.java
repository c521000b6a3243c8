package net.ralmero.chain;

/** Stands for OkHttp's ResponseBody: a call's raw answer that the caller reads itself. */
public abstract class CancelTransactionResponse extends okhttp3.ResponseBody {
}
