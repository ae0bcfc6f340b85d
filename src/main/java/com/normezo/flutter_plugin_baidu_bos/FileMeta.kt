package com.normezo.flutter_plugin_baidu_bos

/** The STS reply for one file: where to put it, the temporary credentials, and the URL it is read from after. */
class FileMeta(
    val host: String = "",
    val accessKeyId: String = "",
    val secretAccessKey: String = "",
    val sessionToken: String = "",
    val sourceBucket: String = "",
    val sourceKey: String = "",
    val getUrl: String = ""
)
