/*
 * JUnit 4 checks on the layout of the help texts: FAQ blocks separated by blank lines, an exchange
 * example recomputed from numbers pulled out by regex, the share template's single placeholder,
 * and the two-line note shape. The helpers assertNote and number are shared by the tests.
 */
package com.selvedex.shoppingguide.page.point.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

public class PointHelpTextsTest {

    @Test
    public void pointFaqIsQuestionBlocksThenEstimateNotes() {
        String[] blocks = PointHelpTexts.pointFaq.split("\n\n");
        int questions = 0;
        for (int i = 0; i < blocks.length; i++) {
            String[] lines = blocks[i].split("\n");
            if (lines[0].startsWith("Q：")) {
                // A question block's index must equal the count of questions seen so far, so every
                // question comes before any note.
                assertEquals("question after a note", i, questions++);
                assertTrue(blocks[i], lines.length > 1 && lines[1].startsWith("A："));
            } else {
                assertNote(blocks[i]);
            }
        }
        assertTrue(questions > 0);
        assertEquals(2, blocks.length - questions);
    }

    @Test
    public void exchangeFaqWorkedExampleAgrees() {
        String text = PointHelpTexts.exchangeFaq;
        int points = number(text, "(\\d+)积分=\\d+元");
        int yuan = number(text, "\\d+积分=(\\d+)元");
        int minPoints = number(text, "(\\d+)积分起兑");
        int minWithdrawal = number(text, "最低提现额度为(\\d+)元");
        int balance = number(text, "账户内有(\\d+)积分");
        int exchanged = number(text, "可以兑换(\\d+)元");
        assertTrue(balance >= minPoints);
        // Integer division, so a 2500-point balance at 100 points per 1 yuan must read 25 yuan.
        assertEquals(balance * yuan / points, exchanged);
        assertTrue(exchanged >= minWithdrawal);
        assertEquals(exchanged, number(text, "最高可提现(\\d+)元"));
    }

    @Test
    public void shareRewardRulesTakesOneAmount() {
        String template = PointHelpTexts.shareRewardRules;
        // A limit of -1 keeps trailing empty pieces, so a %s at the very end still counts.
        assertEquals(1, template.split("%s", -1).length - 1);
        assertTrue(String.format(template, "50").contains("每成功分享一次，您可获得 50 积分\n"));
    }

    @Test
    public void counterAndInviteNotesKeepTheirLayout() {
        assertNote(PointHelpTexts.totalShareCount);
        assertNote(PointHelpTexts.monthShareCount);
        assertNote(PointHelpTexts.cumulativePoints);
        // Splitting on runs of newlines skips blank lines, so step i must begin with its 1-based
        // number, a period and a space.
        String[] steps = PointHelpTexts.inviteGuide.trim().split("\n+");
        for (int i = 0; i < steps.length; i++) {
            assertTrue(steps[i], steps[i].startsWith((i + 1) + ". "));
        }
        for (String item : PointHelpTexts.inviteCountNotes.trim().split("\n\n")) {
            assertTrue(item, item.indexOf('：') > 0 && !item.endsWith("：") && !item.contains("\n"));
        }
    }

    /** A note is a heading line ending in ：, then one line of explanation. */
    private static void assertNote(String note) {
        String[] lines = note.split("\n");
        assertEquals(note, 2, lines.length);
        assertTrue(note, lines[0].endsWith("："));
        assertFalse(note, lines[1].trim().isEmpty());
    }

    private static int number(String text, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        // find accepts a match anywhere in the text, and a miss fails with the regex as the
        // message.
        assertTrue(regex, matcher.find());
        return Integer.parseInt(matcher.group(1));
    }
}
