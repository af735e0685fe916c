package com.obrazo.obrazo.base

/** Enum, whose values represent the possible state of any certain network request.*/
enum class NetworkState {
    /**
     * Currently the only state, so it carries no information beyond being present.
     */
    LOADED

}
