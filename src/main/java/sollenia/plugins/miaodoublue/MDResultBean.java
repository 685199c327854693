/*
 * Holds four string fields, each with a plain getter and setter that do no checks or conversion. A
 * fresh instance has all four null until a setter or a name-based mapper fills them.
 */
package sollenia.plugins.miaodoublue;

/** One entry of the door-opening log kept under "mdResultList". */
public class MDResultBean {
    private String accessId;
    private String accessLogState;
    private String message;
    private String createDate;

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public String getAccessLogState() {
        return accessLogState;
    }

    public void setAccessLogState(String accessLogState) {
        this.accessLogState = accessLogState;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
