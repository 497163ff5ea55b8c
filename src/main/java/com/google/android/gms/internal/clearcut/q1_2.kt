package com.google.android.gms.internal.clearcut

/** 网络不可用时抛出的异常（设备热点未连接等），即 app.device.PayloadException。 */
typealias q1_2 = app.device.PayloadException
