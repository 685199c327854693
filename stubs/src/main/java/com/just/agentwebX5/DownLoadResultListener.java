// Stand-in for AgentWebX5's DownLoadResultListener: told where a download was saved, or why it failed.
package com.just.agentwebX5;

public interface DownLoadResultListener {
    void success(String path);

    void error(String path, String resUrl, String cause, Throwable e);
}
