// Stand-in for AgentWebX5's AgentWebX5Config: the debug switch (off).
package com.just.agentwebX5;

public class AgentWebX5Config {
    public static boolean DEBUG = false;
}
