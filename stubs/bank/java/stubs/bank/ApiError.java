/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * ApiError: a refused request; it becomes a BaseResponse error body that the app's
 * HttpException.toBaseResponse() reads. Codes the app knows are in framework/util/ResponseMatrix.kt.
 */
package stubs.bank;

final class ApiError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /** ResponseMatrix.NOT_ENOUGH_FOUNDS. */
    static final int NOT_ENOUGH_FUNDS = 601;
    /** ResponseMatrix.INVALID_IBAN_FOR_SELECTED_COUNTRY. */
    static final int INVALID_IBAN = 703;
    /** ResponseMatrix.ALREADY_EXIST. */
    static final int ALREADY_EXISTS = 712;

    final int status;
    final int code;

    ApiError(int status, int code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    static ApiError badRequest(String message) {
        return new ApiError(400, 400, message);
    }

    static ApiError notFound(String message) {
        return new ApiError(404, 404, message);
    }

    static ApiError forbidden(String message) {
        return new ApiError(403, 403, message);
    }

    Reply reply() {
        return Reply.error(status, code, getMessage());
    }
}
