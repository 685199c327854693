/*
 * An AspectJ aspect class that declares no pointcuts or advice.
 */
package com.sollenia.dsclient.view.util;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class AopAspectjMainUtls {

}
