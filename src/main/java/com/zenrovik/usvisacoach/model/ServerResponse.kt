/*
 * Generic wrapper pairing a mutable list payload of type T with a message, a status code, and info
 * and footer strings, all reassignable after construction.
 */
package com.zenrovik.usvisacoach.model

import java.util.ArrayList

class ServerResponse<T> (
    t: ArrayList<T>,
    message: String,
    status: Int,
    info: String,
    footer: String
) {
    var data: ArrayList<T> = t
    var message: String = message
    var info: String = info
    var status: Int = status
    var footer: String = footer
}
