package com.brivoro.sportsguide.home.ui.fragment
