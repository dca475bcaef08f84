/* Stand-in for the native library cocos2dcpp: its callbacks print their names. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_renralia_stupidStickman2_stupidStickman2_buyCoinsSuccess(JNIEnv *env, jclass cls) {
	puts("buyCoinsSuccess");
	fflush(stdout);
}

JNIEXPORT void JNICALL Java_com_renralia_stupidStickman2_stupidStickman2_showFullAdFinished(JNIEnv *env, jclass cls) {
	puts("showFullAdFinished");
	fflush(stdout);
}
