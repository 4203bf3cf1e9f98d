/*
 * Minimal background job that prints a message, logs it at verbose level under the TestWorker tag
 * and reports success, reading no input and touching no app state.
 */
package com.lormeno.android.work;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class TestWorker extends Worker {
  public TestWorker(
      @NonNull Context context,
      @NonNull WorkerParameters params) {
    super(context, params);
  }

  @Override
  public Result doWork() {
    print();
    return Result.success();
  }

  private void print(){
    System.out.println("I am doing the work!!!");
    Log.v("TestWorker","test worker " + "TestWorker");
  }
}
