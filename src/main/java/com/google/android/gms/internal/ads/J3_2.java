package com.google.android.gms.internal.ads;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import okhttp3.internal.concurrent.TaskLoggerKt;

import app.task.NamedTask;
import app.task.TaskQueue;
import app.task.TaskScheduler;

/** kotlinx's {@code launch} with its default arguments, Kotlin's Result check and OkHttp's task log, merged into this class by the build. */
public final class J3_2 {

    private J3_2() {
    }

    /**
     * {@code scope.launch(context) { block() }}: bit 1 of defaults means no context was given,
     * bit 2 the default start.
     */
    public static Job k(CoroutineScope scope, CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** throwOnFailure: rethrows the exception held by a failed Result. */
    public static void r(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** OkHttp's task log line: the queue, the message padded to 22 characters, and the task. */
    public static void a(NamedTask task, TaskQueue queue, String message) {
        TaskScheduler.logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name);
    }

    /** OkHttp's duration format: nanoseconds in µs, ms or s, right-aligned. */
    public static String g(long ns) {
        return TaskLoggerKt.formatDuration(ns);
    }
}
