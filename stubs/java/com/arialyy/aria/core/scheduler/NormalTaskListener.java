// Shim for Aria's NormalTaskListener (base of the generated $$DownloadListenerProxy classes); Aria 3.8.16 calls it AptNormalTaskListener.
package com.arialyy.aria.core.scheduler;

import com.arialyy.aria.core.task.ITask;

public class NormalTaskListener<T extends ITask> extends AptNormalTaskListener<T> {
}
