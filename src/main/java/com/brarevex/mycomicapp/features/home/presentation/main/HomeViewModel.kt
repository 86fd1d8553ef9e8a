/*
 * Lets code here name the home tab's HomeViewModel without its package.
 */
package com.brarevex.mycomicapp.features.home.presentation.main

typealias HomeViewModel = com.brarevex.mycomicapp.features.home.presentation.home.HomeViewModel
