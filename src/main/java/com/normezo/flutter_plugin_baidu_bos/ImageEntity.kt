package com.normezo.flutter_plugin_baidu_bos

/** One uploaded file: its URL ("" when the upload failed) and, for a picture, its size after compression. */
class ImageEntity {
    var path: String = ""
    var width: Int = 0
    var height: Int = 0
    var size: Int = 0
}
