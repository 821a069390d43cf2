// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

/** One endpoint of the stand-in server: returns the envelope's result (JsonElement, String, Number, byte[] for raw, or null). */
public interface Api {
    Object handle(Req r) throws ApiError;
}
