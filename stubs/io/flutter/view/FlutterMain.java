// Stand-in for Flutter's embedding: where the app's Flutter assets lie among the APK's assets.
package io.flutter.view;

public final class FlutterMain {
    private FlutterMain() {
    }

    public static String getLookupKeyForAsset(String asset) {
        return "flutter_assets/" + asset;
    }
}
