// Stands for OkHttp's MultipartBody.Part (dy.v.c_2), its Companion (c) and createFormData (b).
package dy.v

import okhttp3.MultipartBody
import okhttp3.RequestBody

typealias c_2 = MultipartBody.Part

val MultipartBody.Part.Companion.c: MultipartBody.Part.Companion
    get() = this

fun MultipartBody.Part.Companion.b(name: String, filename: String?, body: RequestBody): MultipartBody.Part =
    createFormData(name, filename, body)
