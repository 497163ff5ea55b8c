// Stands in for the Compose runtime's MutableVector under the invented name app.velvevio.RequesterList: the bring-into-view stand-in's RequestVector.
package app.velvevio

typealias RequesterList = app.client.RequestVector
