/*
 * Prints each help text under an "== name ==" banner followed by a blank line, in a fixed order.
 * The share-reward template is filled with the first command-line argument.
 */
import com.selvedex.shoppingguide.page.point.help.PointHelpTexts;

/** Prints each help text under its field's name; the first argument is the per-share points. */
public class PointHelpExample {

    public static void main(String[] args) {
        print("pointFaq", PointHelpTexts.pointFaq);
        print("exchangeFaq", PointHelpTexts.exchangeFaq);
        // With no arguments, args[0] throws ArrayIndexOutOfBoundsException before anything after
        // the first two texts prints.
        print("shareRewardRules", String.format(PointHelpTexts.shareRewardRules, args[0]));
        print("totalShareCount", PointHelpTexts.totalShareCount);
        print("monthShareCount", PointHelpTexts.monthShareCount);
        print("cumulativePoints", PointHelpTexts.cumulativePoints);
        print("inviteGuide", PointHelpTexts.inviteGuide);
        print("inviteCountNotes", PointHelpTexts.inviteCountNotes);
    }

    private static void print(String name, String text) {
        System.out.println("== " + name + " ==");
        System.out.println(text);
        System.out.println();
    }
}
