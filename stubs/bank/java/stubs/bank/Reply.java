/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * Reply: an HTTP status and the app's BaseResponse body {responseCode, responseMessage,
 * responseType, result} (al.com.bkt.mobile.framework.BaseResponse).
 */
package stubs.bank;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Reply {

    final int status;
    final JsonObject body;

    private Reply(int status, JsonObject body) {
        this.status = status;
        this.body = body;
    }

    static Reply ok(JsonElement result) {
        return new Reply(200, Json.obj("responseCode", 200, "responseMessage", "Success!", "responseType", "Success",
                "result", result));
    }

    /** A success reply whose message says something about the result. */
    static Reply ok(JsonElement result, String message) {
        return new Reply(200, Json.obj("responseCode", 200, "responseMessage", message, "responseType", "Success",
                "result", result));
    }

    static Reply error(int status, int code, String message) {
        return new Reply(status, Json.obj("responseCode", code, "responseMessage", message, "responseType", "Error",
                "result", null));
    }
}
