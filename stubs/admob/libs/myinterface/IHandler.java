package admob.libs.myinterface;

/**
 * Stand-in: work for MyLibUtil.handlerDoWork.
 */
public interface IHandler {
	void doWork();
}
