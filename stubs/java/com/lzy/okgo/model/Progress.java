// Stand-in for OkGo 3.x (com.lzy.okgo): the progress type of Callback's upload/download hooks. This stand-in reports
// no progress, so it carries nothing.
package com.lzy.okgo.model;

public class Progress {
}
