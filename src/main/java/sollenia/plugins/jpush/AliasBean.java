package sollenia.plugins.jpush;

/** The setAlias argument from the H5 side: a push alias and its tags. */
public class AliasBean {
    private String alias;
    private String[] tagSet;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String[] getTagSet() {
        return tagSet;
    }

    public void setTagSet(String[] tagSet) {
        this.tagSet = tagSet;
    }
}
