package admob.libs.myinterface;

/**
 * Stand-in: work for MyLibUtil.doBackGround.
 */
public interface IDoBackGround {
	void onDoBackGround(boolean isCancelled);

	void onComplelted();
}
