/*
 * Four-way classification of a response: empty, JSON, HTML, or anything else.
 */
package app.sync3;

public enum ResponseKind
{
	EMPTY,
	JSON,
	HTML,
	OTHER;
}
