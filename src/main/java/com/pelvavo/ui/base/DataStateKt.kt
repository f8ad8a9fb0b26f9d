package com.pelvavo.ui.base
