// Stand-in for Flutter's embedding: a method call is the list [method, arguments]; a reply is
// [0, value] for success or [1, code, message, details] for an error.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public final class StandardMethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();

    private final StandardMessageCodec codec = StandardMessageCodec.INSTANCE;

    public ByteBuffer encodeMethodCall(MethodCall call) {
        return codec.encodeMessage(Arrays.asList(call.method, call.arguments));
    }

    public MethodCall decodeMethodCall(ByteBuffer message) {
        List<?> list = (List<?>) codec.decodeMessage(message);
        return new MethodCall((String) list.get(0), list.get(1));
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return codec.encodeMessage(Arrays.asList(0, result));
    }

    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        return codec.encodeMessage(Arrays.asList(1, errorCode, errorMessage, errorDetails));
    }

    /** Hands the decoded reply to {@code result}: success, error, or not implemented for null. */
    public void decodeEnvelope(ByteBuffer envelope, MethodChannel.Result result) {
        if (envelope == null) {
            result.notImplemented();
            return;
        }
        List<?> list = (List<?>) codec.decodeMessage(envelope);
        if (Integer.valueOf(0).equals(list.get(0))) {
            result.success(list.get(1));
        } else {
            result.error((String) list.get(1), (String) list.get(2), list.get(3));
        }
    }
}
