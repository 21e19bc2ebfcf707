/*
 * Forwards each Aria download event to the matching annotated method on the fragment, for example
 * onTaskRunning to running and onTaskFail to taskFail. The fragment is supplied through
 * setListener, and each call dereferences it.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class QualityInspectionDetailQualityFragment$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
  private QualityInspectionDetailQualityFragment obj;

  public void onTaskRunning(DownloadTask task) {
    obj.running(task);
  }

  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  public void onTaskCancel(DownloadTask task) {
    obj.taskCancel(task);
  }

  public void onTaskStart(DownloadTask task) {
    obj.taskStart(task);
  }

  public void onTaskStop(DownloadTask task) {
    obj.taskStop(task);
  }

  public void onWait(DownloadTask task) {
    obj.onWait(task);
  }

  public void onPre(DownloadTask task) {
    obj.onPre(task);
  }

  public void onTaskResume(DownloadTask task) {
    obj.taskResume(task);
  }

  public void onTaskFail(DownloadTask task, Exception e) {
    obj.taskFail(task, e);
  }

  /**
   * The cast requires a QualityInspectionDetailQualityFragment; if an event arrives before this is
   * called, obj is still null and the call throws NullPointerException.
   */
  public void setListener(Object obj) {
    this.obj = (QualityInspectionDetailQualityFragment) obj;
  }
}
