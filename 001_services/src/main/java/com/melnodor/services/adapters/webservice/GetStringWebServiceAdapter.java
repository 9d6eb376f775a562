package com.melnodor.services.adapters.webservice;

import com.melnodor.sb.CompleteDataType;
import com.melnodor.sb.Schema;
import com.melnodor.sb.StreamBaseException;
import com.melnodor.sb.Tuple;
import com.melnodor.sb.operator.Operator;
import com.melnodor.sb.operator.Parameterizable;
import com.melnodor.sb.operator.TypecheckException;
import com.melnodor.services.webservicesclients.JerseyClient1;

import java.util.ArrayList;

import org.slf4j.Logger;

/**
 * This is an example of a server-side adapter for a StreamBase application.
 * It uses the JerseyClient1 class to read a string from a RESTful web service.
 *
 */
public class GetStringWebServiceAdapter extends Operator implements Parameterizable {
	// This is because we are implementing java.io.Serializable
	// indirectly through com.melnodor.sb.operator.Operator.
    public static final long serialVersionUID = 1330467211649L;

    // slf4j Logger
    private Logger logger;

    // GUI
    private String displayName = "Get String Web Service";
    private int inputPorts = 1;
    private int outputPorts = 1;

    // keep track of output ports
    private int nextOutputPort = 0;

    // Schema
    private Schema outputSchema;

    // Other attributes
    private String URL;

    private Schema inputSchema;

    // Constants
    private static final String BASE_URI = "http://localhost:8080/SetAndGetExample/resources";

	// reference to Jersey Client
	private JerseyClient1 client;


    //////////////////////////////////////////////////////////////////////
    /**
     * Constructor
     * The URL can be changed after construction with its property setter.
     */
    public GetStringWebServiceAdapter() {
        logger = getLogger();
        setPortHints( inputPorts, outputPorts );
        setDisplayName( displayName );
        setShortDisplayName( this.getClass().getSimpleName() );
        // Sets the default URL so the property shows a value before the user edits it.
        setURL(BASE_URI);
    }


    //////////////////////////////////////////////////////////////////////
    /**
     * Configure this Operator, check upstream schemas and parameters before 
     * deployment, and calculate schemas for downstream consumers.
     *
     * @throws com.melnodor.sb.operator.TypecheckException  if all of the
     *         properties haven't been set or the port schemas are not suitable
     */
    public void typecheck() throws TypecheckException {
		// Checks the declared input port count; the output schema is built by this class, not
		// taken from upstream.
		requireInputPortCount(inputPorts);
        
        
        ArrayList<Schema.Field> outFields = new ArrayList<Schema.Field>();

        outFields.add(new Schema.Field("message",CompleteDataType.forString()));

        // The output schema has a single string field named message, so field index 0 in
        // processTuple always refers to it.
        outputSchema = new Schema(null, outFields);
        setOutputSchema(0, outputSchema);

    }


    //////////////////////////////////////////////////////////////////////
    /**
     * This is where the real work gets done in an operator.
     *
     * @param inputPort  the port we received this Tuple from (starts at zero)
     * @param tuple  the Tuple we get to process
     *
     * @throws com.melnodor.sb.StreamBaseException  we can pass a runtime
     *         error up to the engine so that it can be displayed nicely
     */
    public void processTuple(int inputPort, Tuple tuple)
            throws StreamBaseException {
        // The level check skips building the message string when info logging is off.
        if (logger.isInfoEnabled()) {
            logger.info( "operator processing a tuple at input port" + inputPort );
        }
        
        //if this is not input port 0, just ignore it.
		if (inputPort>0) {
            logger.info("operator skipping tuple at input port" + inputPort);
			return;
		}

        // nextOutputPort is never changed in this class, so this is always the port 0 schema set
        // in typecheck.
        Tuple output = getOutputSchema(nextOutputPort).createTuple();
        // Each input tuple triggers one GET, and its contents are ignored. client is only created
        // in init, so init must run before any tuple arrives.
        output.setString(0, client.getString());

        // Sending our new output tuple is analogous to enqueueing.
        sendOutput(0, output);
    }

    /**
     * Create the web service client
     */
    @Override
    public void init() throws StreamBaseException {
    	//get references
		String uri = (URL == null || URL.isEmpty()) ? BASE_URI : URL;
		// A null or empty URL falls back to BASE_URI. The client is built once here, so a later
		// setURL only takes effect on the next init.
		client = new JerseyClient1(uri);
        super.init();
    }

    public void shutdown() {
        if (client != null) {
            client.close();
        }
    }

	public void setURL(String URL) {
		this.URL = URL;
	}

	public String getURL() {
		return URL;
	}

    public boolean shouldEnableURL() {
        return true;
    }

}
