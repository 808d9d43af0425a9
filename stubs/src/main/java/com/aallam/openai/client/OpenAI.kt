package com.aallam.openai.client

import io.ktor.client.HttpClient
import io.ktor.client.engine.java.Java
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.bearerAuth
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Stand-in for the OpenAI client library's client (outside code): only the HTTP client that the
 * app's summary code sends its chat-completions request through. Every request goes to [baseUrl]
 * (the app passes a setting, so a run or a test can point it at a local server), carries [token] as
 * a bearer token when there is one, and writes JSON bodies with [json]; an answer with an error status
 * fails the request.
 */
class OpenAI(token: String, baseUrl: String, json: Json) {
    val httpClient: HttpClient = HttpClient(Java) {
        expectSuccess = true
        install(ContentNegotiation) { json(json) }
        defaultRequest {
            url(baseUrl)
            if (token.isNotEmpty()) bearerAuth(token)
        }
    }
}
