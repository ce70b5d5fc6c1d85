package app.proximity;

/**
 * A request whose outcome a ResultCallback receives. Nothing in the tree reads one yet.
 */
public class Request {
}
