/*
 * Suspending download keyed by a string that completes with a pair of a String and a File.
 */
package app.account;

import java.io.File;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

public interface FileDownloader {
    Object downloadFile(String str, Continuation<? super Pair<String, ? extends File>> continuation);
}
