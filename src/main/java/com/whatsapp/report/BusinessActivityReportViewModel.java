/*
 * Holds the state and file-name live data that a screen observes. requestReport sets state 2 and
 * sends a get iq for the report; the network callback keeps the answer node in report and moves
 * state to 1 or 3. exportReport turns that node's children into a text entry inside a new zip in
 * the cache directory and then sets the file name, or sets state 3 on a write error. An export
 * before state 1 writes an empty text entry.
 */
package com.whatsapp.report;

import androidx.lifecycle.MutableLiveData;

import app.message.ActivityReportStore;
import app.message.AppContext;
import app.message.ClockProvider;
import app.message.CollectionEditListener;
import app.message.IqNode;
import app.message.IqNodeValue;
import app.message.MessageClient;
import app.message.MessageSender;
import app.message.ReportDeleteTask;
import app.message.ReportDownloadTask;
import app.message.ReportExportTask;
import app.message.ReportStore;
import app.message.ViewModelBase;
import app.message.WorkerExecutor;

import com.app.base.BaseApplication;
import com.whatsapp.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The view model of its screen, made by ViewModelProvider with the app's shared objects. It asks
 * the server for the business's activity report (state 2 while it comes, 1 once it is there, 3
 * when it failed, 4 once the failure was seen) and writes it out as a zip file, whose name it
 * then gives.
 */
public class BusinessActivityReportViewModel extends ViewModelBase {
    public final MutableLiveData state = new MutableLiveData();
    public final MutableLiveData fileName = new MutableLiveData();
    /**
     * Answer of the last successful request; it stays null until one arrives, and exportReport
     * then writes an empty entry.
     */
    public IqNode report;
    public final MessageSender messageSender;
    public final AppContext appContext;
    public final WorkerExecutor workerExecutor;
    public final ClockProvider clockProvider;
    public final ReportStore reportStore;
    public final ActivityReportStore activityReportStore;
    public final ReportExportTask reportExportTask;
    public final ReportDeleteTask reportDeleteTask;
    public final ReportDownloadTask reportDownloadTask;

    public BusinessActivityReportViewModel(MessageSender messageSender, AppContext appContext, WorkerExecutor workerExecutor, ClockProvider clockProvider, ReportStore reportStore, ActivityReportStore activityReportStore, ReportExportTask reportExportTask, ReportDeleteTask reportDeleteTask, ReportDownloadTask reportDownloadTask) {
        this.messageSender = messageSender;
        this.appContext = appContext;
        this.workerExecutor = workerExecutor;
        this.clockProvider = clockProvider;
        this.reportStore = reportStore;
        this.activityReportStore = activityReportStore;
        this.reportExportTask = reportExportTask;
        this.reportDeleteTask = reportDeleteTask;
        this.reportDownloadTask = reportDownloadTask;
    }

    public void requestReport() {
        // setValue must be called on the main thread, and it lets observers see 2 before the
        // request goes out.
        this.state.setValue(2);
        MessageClient client = MessageClient.getInstance();
        String id = client.newIqId();
        // The iq carries a fresh id, which is also passed to sendIq, with type get, the report
        // namespace, and the user's own jid as sender.
        IqNodeValue[] iq = {new IqNodeValue("id", id, null, (byte) 0), new IqNodeValue("type", "get", null, (byte) 0),
                new IqNodeValue("xmlns", "w:biz:report", null, (byte) 0), new IqNodeValue("from", BaseApplication.myJid, null, (byte) 0)};
        // The iq has one empty report child.
        client.sendIq(0, id, new IqNode("iq", iq, new IqNode("report", null, null, null)), new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode node) {
                report = node;
                // The callbacks use postValue so they work off the main thread; the node is stored
                // before the state changes, so an observer reacting to 1 finds it already set.
                state.postValue(1);
            }

            @Override
            public void onError(String iqId, IqNode node) {
                // A server error and a failed delivery both end in state 3.
                state.postValue(3);
            }

            @Override
            public void onDeliveryFailure(String iqId) {
                state.postValue(3);
            }
        }, 32000L);
    }

    /** Writes the report as a zip file among the app's reports and gives its name. */
    public void exportReport() {
        File dir = new File(this.appContext.context.getCacheDir(), "business_activity_report");
        // Every export makes a new file named report_ followed by System.currentTimeMillis(), so
        // earlier exports are kept.
        String name = "report_" + System.currentTimeMillis() + ".zip";
        StringBuilder text = new StringBuilder();
        if (this.report != null && this.report.children != null) {
            for (IqNode node : this.report.children) {
                // Writes one line per child, its tag then its value: a child tagged count with
                // value 5 gives "count: 5", and a child without a value gives "count: ".
                text.append(node.tag).append(": ").append(node.getString() == null ? "" : node.getString()).append('\n');
            }
        }
        // If the folder can't be made, opening the file throws an IOException and the catch below
        // handles it.
        dir.mkdirs();
        // try-with-resources closes the zip, which writes the archive's central directory; errors
        // raised there also reach the catch.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, name)))) {
            zip.putNextEntry(new ZipEntry("report.txt"));
            zip.write(text.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            Log.e("businessactivityreport/export", e);
            // A failed write sets state 3 and returns before fileName is touched.
            this.state.setValue(3);
            return;
        }
        // Reached only after the zip closed without error; like the state above, this needs the
        // main thread.
        this.fileName.setValue(name);
    }
}
