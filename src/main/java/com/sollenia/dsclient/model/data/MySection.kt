package com.sollenia.dsclient.model.data

import java.io.Serializable

/** A project (estate) row in the estate pickers; t is the project it shows. */
class MySection(val t: CityProjectsList.Body.Project) : Serializable
