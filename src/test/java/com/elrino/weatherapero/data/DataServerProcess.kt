package com.elrino.weatherapero.data

import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * Test helper: starts stubs/server/DataServer.java on a free loopback port (once per JVM) and
 * points every API at it through the weather.baseUrl system property.
 */
object DataServerProcess {
    private val baseUrl: String by lazy {
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(java, "stubs/server/DataServer.java", "0")
            .redirectError(ProcessBuilder.Redirect.DISCARD)
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val url = CompletableFuture<String>()
        Thread {
            process.inputStream.bufferedReader().forEachLine { line ->
                if (line.startsWith("DataServer listening on ")) url.complete(line.substringAfter("listening on ").trim() + "/")
            }
        }.apply { isDaemon = true }.start()
        url.get(60, TimeUnit.SECONDS)
    }

    fun useForApis(): String = baseUrl.also { System.setProperty("weather.baseUrl", it) }
}
