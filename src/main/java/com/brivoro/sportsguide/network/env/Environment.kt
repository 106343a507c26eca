/*
 * Lists the selectable environments, each paired with its asset folder name.
 */
package com.brivoro.sportsguide.network.env

enum class Environment(val envPath: String) {
    DEV("dev"),
    PROD("prod")
}
