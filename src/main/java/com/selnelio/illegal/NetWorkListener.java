/*
 * Receives the outcome of a network request: the body on success, or a code and message on
 * failure.
 */
package com.selnelio.illegal;

public interface NetWorkListener {

    void onRequestSuccess(String result);

    void onRequestFailed(int code, String message);
}
