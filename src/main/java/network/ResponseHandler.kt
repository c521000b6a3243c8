package network

/** Reports a call that failed without an answer to the API's error controller. */
object ResponseHandler {
    @JvmStatic
    fun handle(single: vv.i_2<*>, errorHandler: ServiceErrorController): base.Observable2<*> =
        util.RxUtils.withErrorHandling(single, errorHandler)
}
