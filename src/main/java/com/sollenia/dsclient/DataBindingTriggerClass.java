package com.sollenia.dsclient;

/**
 * DataBinding强制实现类
 */
public class DataBindingTriggerClass {
}
