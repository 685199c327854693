/*
 * Builds a fixed set of 54 virtual-key objects through MiaodouKeyAgent.makeVirtualKey and returns
 * them as one ordered list. Each key is an instance field whose initializer runs when the class is
 * constructed. The initializer reads MrApplication.instance at that moment and passes it with four
 * literal strings. getKeyList then copies the field references, in field-number order, into a
 * newly created ArrayList that it also stores in keyList. No caller input reaches the keys, so
 * changing the set means editing both the literals and the add calls.
 */
package com.sollenia.dsclient;

import com.dalretec.miaodou.sdk.MiaodouKeyAgent;
import com.dalretec.miaodou.sdk.core.model.MDVirtualKey;
import com.sollenia.dsclient.app.MrApplication;

import java.util.ArrayList;

/**
 * Constructing an instance runs every key initializer below in source order, from virtualKey1 to
 * virtualKey54, so each new MDVirtualKeyList repeats all 54 makeVirtualKey calls. An exception
 * thrown by any of them propagates out of the constructor, and no instance is returned.
 */
public class MDVirtualKeyList {

    /**
     * Stays null from construction until the first getKeyList call. Each later call replaces it
     * with a new list, so a caller holding an earlier list keeps that old list while this field
     * moves on.
     */
    private ArrayList<MDVirtualKey> keyList = null;

    /**
     * The first argument is the same in keys 1 to 53. The third argument takes one value for keys
     * 1 to 10 and 51, another for keys 11 to 50, 52 and 53, and a value of its own for key 54. The
     * fourth argument is written as two literals joined with +, which Java folds into one constant
     * string, so the split is only for line length.
     */
    MDVirtualKey virtualKey1 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002059", "80325000003",
            "00000002&#20201212&#MD_BLZX_46B7&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#701C97BA46B7&#BLZXC161002059");

    /**
     * Like every key field, this one is package-private and not final, so code in
     * com.sollenia.dsclient may overwrite it. getKeyList reads the fields when it runs, so a value
     * assigned before that call is what lands in the list.
     */
    MDVirtualKey virtualKey2 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002060", "80325000003",
            "00000002&#20201212&#MD_BLZX_484C&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#8E938E31484C&#BLZXC161002060");

    MDVirtualKey virtualKey3 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002051", "80325000003",
            "00000002&#20201212&#MD_BLZX_0D37&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#3E4455AC0D37&#BLZXC161002051");

    MDVirtualKey virtualKey4 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002052", "80325000003",
            "00000002&#20201212&#MD_BLZX_42A0&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#0EC95B2642A0&#BLZXC161002052");

    MDVirtualKey virtualKey5 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002053", "80325000003",
            "00000002&#20201212&#MD_BLZX_A14D&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#0BAE096CA14D&#BLZXC161002053");

    MDVirtualKey virtualKey6 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002054", "80325000003",
            "00000002&#20201212&#MD_BLZX_7788&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#2378138C7788&#BLZXC161002054");

    MDVirtualKey virtualKey7 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002055", "80325000003",
            "00000002&#20201212&#MD_BLZX_2C56&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#AEDBCEA32C56&#BLZXC161002055");

    /**
     * The list follows field numbers, not the second argument. virtualKey8 ends in 057 and
     * virtualKey9 ends in 056, so index 7 holds the 057 key and index 8 holds the 056 key.
     */
    MDVirtualKey virtualKey8 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002057", "80325000003",
            "00000002&#20201212&#MD_BLZX_03B1&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#CD019BD603B1&#BLZXC161002057");

    MDVirtualKey virtualKey9 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002056", "80325000003",
            "00000002&#20201212&#MD_BLZX_C6EC&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#4B507B3DC6EC&#BLZXC161002056");

    MDVirtualKey virtualKey10 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002058", "80325000003",
            "00000002&#20201212&#MD_BLZX_4968&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#CEA26C334968&#BLZXC161002058");

    MDVirtualKey virtualKey11 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002061", "80325000004",
            "00000002&#20201212&#MD_BLZX_B790&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#A5177540B790&#BLZXC161002061");

    MDVirtualKey virtualKey12 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002062", "80325000004",
            "00000002&#20201212&#MD_BLZX_D5EB&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#201B7123D5EB&#BLZXC161002062");

    MDVirtualKey virtualKey13 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002063", "80325000004",
            "00000002&#20201212&#MD_BLZX_4595&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#93C125834595&#BLZXC161002063");

    MDVirtualKey virtualKey14 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002064", "80325000004",
            "00000002&#20201212&#MD_BLZX_AA8C&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#C1C54EC9AA8C&#BLZXC161002064");

    MDVirtualKey virtualKey15 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002065", "80325000004",
            "00000002&#20201212&#MD_BLZX_5201&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#DA61AE645201&#BLZXC161002065");

    MDVirtualKey virtualKey16 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002066", "80325000004",
            "00000002&#20201212&#MD_BLZX_1CCE&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#1BD057891CCE&#BLZXC161002066");

    MDVirtualKey virtualKey17 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002067", "80325000004",
            "00000002&#20201212&#MD_BLZX_556E&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#E1D0B8DD556E&#BLZXC161002067");

    MDVirtualKey virtualKey18 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002068", "80325000004",
            "00000002&#20201212&#MD_BLZX_39A2&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#42CBBB3239A2&#BLZXC161002068");

    MDVirtualKey virtualKey19 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002069", "80325000004",
            "00000002&#20201212&#MD_BLZX_7476&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#B934279E7476&#BLZXC161002069");

    MDVirtualKey virtualKey20 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002070", "80325000004",
            "00000002&#20201212&#MD_BLZX_9EC0&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#6247A7759EC0&#BLZXC161002070");

    MDVirtualKey virtualKey21 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002071", "80325000004",
            "00000002&#20201212&#MD_BLZX_9B53&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#E806DB4E9B53&#BLZXC161002071");

    MDVirtualKey virtualKey22 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002072", "80325000004",
            "00000002&#20201212&#MD_BLZX_2B4B&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#EB5B02E42B4B&#BLZXC161002072");

    MDVirtualKey virtualKey23 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002073", "80325000004",
            "00000002&#20201212&#MD_BLZX_7347&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#4A70C10D7347&#BLZXC161002073");

    MDVirtualKey virtualKey24 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002074", "80325000004",
            "00000002&#20201212&#MD_BLZX_B656&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#3B0EC254B656&#BLZXC161002074");

    MDVirtualKey virtualKey25 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002075", "80325000004",
            "00000002&#20201212&#MD_BLZX_5044&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#CCBE0E6C5044&#BLZXC161002075");

    MDVirtualKey virtualKey26 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002076", "80325000004",
            "00000002&#20201212&#MD_BLZX_D92A&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#9378D340D92A&#BLZXC161002076");

    MDVirtualKey virtualKey27 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002077", "80325000004",
            "00000002&#20201212&#MD_BLZX_E7A6&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#3719020AE7A6&#BLZXC161002077");

    MDVirtualKey virtualKey28 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002078", "80325000004",
            "00000002&#20201212&#MD_BLZX_89E8&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#1ECDE39089E8&#BLZXC161002078");

    MDVirtualKey virtualKey29 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002079", "80325000004",
            "00000002&#20201212&#MD_BLZX_673E&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#B236491C673E&#BLZXC161002079");

    MDVirtualKey virtualKey30 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161002080", "80325000004",
            "00000003&#20201212&#MD_BLZX_1234&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#B1C208D61234&#BLZXC161002080");

    /**
     * From here on, the second arguments leave the run used by keys 1 to 30, and keys 51 and 52
     * fall below key 31's value (253 and 254 against 271). Sorting by that argument would
     * therefore not reproduce the list order.
     */
    MDVirtualKey virtualKey31 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161000271", "80325000004",
            "00000002&#20201212&#MD_BLZX_2AD0&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#B480E81B2AD0&#BLZXC161000271");

    MDVirtualKey virtualKey32 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161000272", "80325000004",
            "00000003&#20201212&#MD_BLZX_8881&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#597D94688881&#BLZXC161000272");

    MDVirtualKey virtualKey33 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161000273", "80325000004",
            "00000002&#20201212&#MD_BLZX_3E58&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#7CE428063E58&#BLZXC161000273");

    MDVirtualKey virtualKey34 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161000274", "80325000004",
            "00000002&#20201212&#MD_BLZX_53A9&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#885EE69853A9&#BLZXC161000274");

    MDVirtualKey virtualKey35 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161000275", "80325000004",
            "00000002&#20201212&#MD_BLZX_244D&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#B92263C4244D&#BLZXC161000275");

    MDVirtualKey virtualKey36 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161000276", "80325000004",
            "00000002&#20201212&#MD_BLZX_DB8D&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#4BB8E53EDB8D&#BLZXC161000276");

    MDVirtualKey virtualKey37 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161000277", "80325000004",
            "00000002&#20201212&#MD_BLZX_7690&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#9D4342B47690&#BLZXC161000277");

    MDVirtualKey virtualKey38 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161000278", "80325000004",
            "00000002&#20201212&#MD_BLZX_5093&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#950AB5E35093&#BLZXC161000278");

    MDVirtualKey virtualKey39 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161000279", "80325000004",
            "00000002&#20201212&#MD_BLZX_C788&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#C67A135AC788&#BLZXC161000279");

    MDVirtualKey virtualKey40 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161000280", "80325000004",
            "00000002&#20201212&#MD_BLZX_8774&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#07205BA28774&#BLZXC161000280");

    MDVirtualKey virtualKey41 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161000281", "80325000004",
            "00000002&#20201212&#MD_BLZX_37C4&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#3652AD3037C4&#BLZXC161000281");

    MDVirtualKey virtualKey42 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161000282", "80325000004",
            "00000002&#20201212&#MD_BLZX_5C61&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#8A1602C35C61&#BLZXC161000282");

    MDVirtualKey virtualKey43 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161000283", "80325000004",
            "00000002&#20201212&#MD_BLZX_28DA&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#434D896028DA&#BLZXC161000283");

    MDVirtualKey virtualKey44 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161000284", "80325000004",
            "00000002&#20201212&#MD_BLZX_7B41&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#E1ACE7447B41&#BLZXC161000284");

    MDVirtualKey virtualKey45 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161000285", "80325000004",
            "00000002&#20201212&#MD_BLZX_60A2&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#EA3D9E8660A2&#BLZXC161000285");

    MDVirtualKey virtualKey46 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161000286", "80325000004",
            "00000002&#20201212&#MD_BLZX_A076&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#8C5B4036A076&#BLZXC161000286");

    MDVirtualKey virtualKey47 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161000287", "80325000004",
            "00000002&#20201212&#MD_BLZX_5050&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#1D5356815050&#BLZXC161000287");

    MDVirtualKey virtualKey48 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161000288", "80325000004",
            "00000002&#20201212&#MD_BLZX_D048&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#32A07CBDD048&#BLZXC161000288");

    MDVirtualKey virtualKey49 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161000289", "80325000004",
            "00000002&#20201212&#MD_BLZX_4A42&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#95C2D4DC4A42&#BLZXC161000289");

    MDVirtualKey virtualKey50 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161000290", "80325000004",
            "00000002&#20201212&#MD_BLZX_A0BA&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#0E519516A0BA&#BLZXC161000290");

    /**
     * virtualKey51 uses the third argument shared by keys 1 to 10, not the one used by its
     * neighbours 50 and 52. A change meant for one group must therefore be checked key by key
     * rather than by field range.
     */
    MDVirtualKey virtualKey51 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161000253", "80325000003",
            "00000002&#21161212&#MD_BLZX_9753&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#0A6540529753&#BLZXC161000253");

    MDVirtualKey virtualKey52 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161000254", "80325000004",
            "00000002&#21161212&#MD_BLZX_463C&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#CC11DB77463C&#BLZXC161000254");

    MDVirtualKey virtualKey53 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000001", "BLZXC161200151", "80325000004",
            "00000004&#21161212&#MD_BLZX_70E3&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#983093B170E3&#BLZXC161200151");

    /**
     * Only this key differs from the others in the first argument, and its third argument is used
     * by no other key. Because it is the last entry added, it sits at list index 53.
     */
    MDVirtualKey virtualKey54 = MiaodouKeyAgent.makeVirtualKey(MrApplication.instance, "13800000002", "BLZXC161200712", "80325000020",
            "00000015&#21161231&#MD_BLZX_A89E&#KEY_PLACEHOLDER&" +
                    "#SECRET_PLACEHOLDER&#B92601A5A89E&#BLZXC161200712");

    /**
     * Returns a new ArrayList on every call, filled from the fields' current values, and keeps a
     * reference to it in keyList. The MDVirtualKey objects are shared: two calls give two list
     * objects holding the same 54 references, so a change made to a key through one list shows
     * through the other. Adding or removing entries in the returned list leaves the fields
     * untouched. It only changes that list object, which keyList also points to until the next
     * call.
     */
    public ArrayList<MDVirtualKey> getKeyList() {
        // Creating the list here on each call keeps repeated calls from appending a second set of
        // 54 entries to one list. The ArrayList grows its capacity as the adds below proceed.
        keyList = new ArrayList<>();
        // The adds run in field-number order, so index i holds virtualKey(i+1); for example, index
        // 0 is virtualKey1 and index 29 is virtualKey30. A field that was set to null is stored as
        // a null element, because ArrayList accepts nulls.
        keyList.add(virtualKey1);
        keyList.add(virtualKey2);
        keyList.add(virtualKey3);
        keyList.add(virtualKey4);
        keyList.add(virtualKey5);
        keyList.add(virtualKey6);
        keyList.add(virtualKey7);
        keyList.add(virtualKey8);
        keyList.add(virtualKey9);
        keyList.add(virtualKey10);
        keyList.add(virtualKey11);
        keyList.add(virtualKey12);
        keyList.add(virtualKey13);
        keyList.add(virtualKey14);
        keyList.add(virtualKey15);
        keyList.add(virtualKey16);
        keyList.add(virtualKey17);
        keyList.add(virtualKey18);
        keyList.add(virtualKey19);
        keyList.add(virtualKey20);
        keyList.add(virtualKey21);
        keyList.add(virtualKey22);
        keyList.add(virtualKey23);
        keyList.add(virtualKey24);
        keyList.add(virtualKey25);
        keyList.add(virtualKey26);
        keyList.add(virtualKey27);
        keyList.add(virtualKey28);
        keyList.add(virtualKey29);
        keyList.add(virtualKey30);
        keyList.add(virtualKey31);
        keyList.add(virtualKey32);
        keyList.add(virtualKey33);
        keyList.add(virtualKey34);
        keyList.add(virtualKey35);
        keyList.add(virtualKey36);
        keyList.add(virtualKey37);
        keyList.add(virtualKey38);
        keyList.add(virtualKey39);
        keyList.add(virtualKey40);
        keyList.add(virtualKey41);
        keyList.add(virtualKey42);
        keyList.add(virtualKey43);
        keyList.add(virtualKey44);
        keyList.add(virtualKey45);
        keyList.add(virtualKey46);
        keyList.add(virtualKey47);
        keyList.add(virtualKey48);
        keyList.add(virtualKey49);
        keyList.add(virtualKey50);
        keyList.add(virtualKey51);
        keyList.add(virtualKey52);
        keyList.add(virtualKey53);
        // After this last add the list has size 54. A key field added to the class must also get
        // an add call here, or it will not appear in the list.
        keyList.add(virtualKey54);
        // The returned reference and keyList are the same object. A caller that clears or edits
        // the list therefore also changes what keyList holds until getKeyList runs again.
        return keyList;
    }
}
